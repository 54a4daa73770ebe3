/*
 * Shared two-argument function that turns a Path into a ProcessCoordinator. It requires both
 * arguments to be non-null but ignores the file system. It builds the coordinator from the path's
 * UTF-8 text after passing it through k0_2.m. OkioStorage takes this single instance as its
 * coordinatorProducer.
 */
package storage;

import androidx.lifecycle.k0_2;

import coordination.ProcessCoordinator;

import files.FileSystem;

import files.Path;

import functions.Function2;

import internal.Intrinsics;

import internal.Lambda;

public final class FilePathResolver extends Lambda implements Function2 {
    public static final FilePathResolver resolver = new FilePathResolver(2);

    public FilePathResolver(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Path path = (Path) obj;
        FileSystem fileSystem = (FileSystem) obj2;
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(fileSystem, "<anonymous parameter 1>");
        return new ProcessCoordinator(k0_2.m(path.bytes.utf8(), true).bytes.utf8());
    }
}
