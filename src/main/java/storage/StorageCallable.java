/*
 * No-argument function whose kind picks one of two storage tasks. Kind 0 produces the canonical
 * path for OkioStorage, and any other kind removes that path's string from the shared activePaths
 * set. Both kinds act on the OkioStorage given at construction.
 */
package storage;

import androidx.lifecycle.k0_2;

import core.Unit;

import app.dispatch.DispatchLambda;

import files.Path;

import functions.Function0;

import internal.Lambda;

import paths.PathSupport;

public final class StorageCallable extends Lambda implements Function0 {
    public final int kind;
    public final OkioStorage storage;

    public StorageCallable(OkioStorage okioStorage, int kind) {
        super(0);
        this.kind = kind;
        this.storage = okioStorage;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                DispatchLambda producePath = this.storage.producePath;
                // producePath is called on every invocation of this kind. An absolute path is
                // returned after its UTF-8 text goes through k0_2.m. A relative path raises
                // IllegalStateException, with a message naming both the producer and the path it
                // gave.
                Path path = (Path) producePath.invoke();
                // a root length of -1 marks a relative path
                if (PathSupport.rootLength(path) != -1) {
                    return k0_2.m(path.bytes.utf8(), true);
                }
                throw new IllegalStateException(("OkioStorage requires absolute paths, but did not get an absolute path from producePath = " + producePath + ", instead got " + path).toString());
            default:
                k0_2 lock = OkioStorage.lock;
                OkioStorage okioStorage = this.storage;
                // The removal holds OkioStorage.lock, the lock that guards the shared set, so it
                // cannot interleave with other users of that lock.
                synchronized (lock) {
                    OkioStorage.activePaths.remove(((Path) okioStorage.canonicalPath.getValue()).bytes.utf8());
                }
                return Unit.INSTANCE;
        }
    }
}
