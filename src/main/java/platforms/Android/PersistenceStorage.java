package platforms.Android;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import android.content.Context;

/**
 * A key to bytes store in the app's private storage: one file per key in the directory "store"
 * under the app's files directory, so records survive closing and starting the app again.
 */
public class PersistenceStorage {

	private static File myDirectory;

	/** Uses the app's private files directory of the context. Called by the start before any use. */
	public static synchronized void init(Context context) {
		myDirectory = new File(context.getFilesDir(), "store");
		myDirectory.mkdirs();
	}

	/** The bytes stored under key (a new array each call), or null when there are none. */
	public static synchronized byte[] get(String key) {
		File file = file(key);
		if (!file.isFile()) {
			return null;
		}
		try {
			return SolonGame_2.readAll(new FileInputStream(file));
		} catch (IOException e) {
			return null;
		}
	}

	/**
	 * Stores the bytes under key, replacing what was there; the old record stays whole if writing
	 * fails (the new one is written aside and then moved in place).
	 */
	public static synchronized void set(String key, byte[] data) throws IOException {
		File file = file(key);
		File temp = new File(file.getPath() + ".tmp");
		FileOutputStream out = new FileOutputStream(temp);
		try {
			out.write(data);
			out.getFD().sync();
		} finally {
			out.close();
		}
		if (!temp.renameTo(file)) {
			temp.delete();
			throw new IOException("cannot store " + key);
		}
	}

	/** Removes the record stored under key, if any. */
	public static synchronized void remove(String key) {
		file(key).delete();
	}

	/**
	 * The file of a key: letters, digits, '_' and '-' are kept, any other character is written as
	 * '.' and its hex code. Example: "Badge@1" gives "Badge.40.1".
	 */
	private static File file(String key) {
		StringBuffer name = new StringBuffer();
		for (int i = 0; i < key.length(); i++) {
			char c = key.charAt(i);
			if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == '_' || c == '-') {
				name.append(c);
			} else {
				name.append('.').append(Integer.toHexString(c)).append('.');
			}
		}
		return new File(myDirectory, name.toString());
	}
}
