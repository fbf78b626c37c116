// Stand-in for com.google.firebase.storage.StorageReference (firebase-storage, not served): a file under the
// storage folder. The work is done and the Tasks complete on the main thread; a missing object fails with a
// StorageException as in Firebase.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StorageReference {
    private final File root;
    private final String path;

    StorageReference(File root, String path) {
        this.root = root;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        StringBuilder childPath = new StringBuilder(path);
        for (String segment : pathString.split("/")) {
            if (!segment.isEmpty()) {
                childPath.append('/').append(segment);
            }
        }
        return new StorageReference(root, childPath.toString());
    }

    /** The full path of the object, e.g. "/users/uid/dreams/name". */
    public String getPath() {
        return path.isEmpty() ? "/" : path;
    }

    public UploadTask putFile(Uri uri) {
        // This stub copies the file under root on the main thread, while Firebase uploads it in
        // the background.
        return new UploadTask(Tasks.call(TaskExecutors.MAIN_THREAD, () -> {
            File file = new File(root, path);
            file.getParentFile().mkdirs();
            try (InputStream in = new FileInputStream(uri.getPath()); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int read; (read = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, read);
                }
            } catch (IOException e) {
                throw new StorageException("An unknown error occurred, please check the HTTP result code and inner exception for server response.", e);
            }
            return new UploadTask.TaskSnapshot();
        }));
    }

    public Task<Uri> getDownloadUrl() {
        // This stub gives a file Uri, while Firebase gives an https download URL.
        return Tasks.call(TaskExecutors.MAIN_THREAD, () -> Uri.fromFile(existingFile()));
    }

    public Task<Void> delete() {
        return Tasks.call(TaskExecutors.MAIN_THREAD, () -> {
            if (!existingFile().delete()) {
                throw new StorageException("Could not delete " + getPath(), null);
            }
            return null;
        });
    }

    private File existingFile() throws StorageException {
        File file = new File(root, path);
        if (!file.isFile()) {
            throw new StorageException("Object does not exist at location.", null);
        }
        return file;
    }
}
