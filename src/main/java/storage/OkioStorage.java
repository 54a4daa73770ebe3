/*
 * Configures file-backed storage from a FileSystem and a path producer. The canonical path is
 * computed lazily by StorageCallable kind 0, which rejects relative paths. The static lock guards
 * activePaths, a set of path strings shared by every instance. StorageCallable's other kind
 * removes paths from that set.
 */
package storage;

import androidx.lifecycle.k0_2;

import core.Lazy;

import app.dispatch.DispatchLambda;

import files.FileSystem;

import functions.Function2;

import internal.Intrinsics;

import app.compose.ComposeUtils;

import java.util.LinkedHashSet;

public final class OkioStorage {
    public static final k0_2 lock = new k0_2(13, false);
    public static final LinkedHashSet activePaths = new LinkedHashSet();
    public final FileSystem fileSystem;
    public final Function2 coordinatorProducer = FilePathResolver.resolver;
    public final DispatchLambda producePath;
    public final Lazy canonicalPath;

    public OkioStorage(FileSystem fileSystem, DispatchLambda producePath) {
        Intrinsics.checkNotNullParameter(fileSystem, "fileSystem");
        this.fileSystem = fileSystem;
        this.producePath = producePath;
        this.canonicalPath = ComposeUtils.createLazy(new StorageCallable(this, 0));
    }
}
