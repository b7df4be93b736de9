// Stands in for the maker's transfer library (com.stark.file.transfer.core), which can't be had:
// the wire format both sides speak. The sender writes the item count, then each item: a FILE is
// its name, type and size, then its bytes in chunks (length, bytes; length 0 ends); a CONTACT
// list is its JSON. The receiver answers each item with one byte once it is stored.
package com.stark.file.transfer.core;

import android.net.Uri;
import android.os.Environment;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import stark.common.basic.bean.ContactInfo;
import stark.common.basic.constant.FileType;

final class TransferProtocol {
    /** The sender's own port (the app's screens probe 8898 besides). */
    static final int PORT = 8899;
    private static final int CHUNK = 8192;

    private TransferProtocol() {
    }

    /** Where received files are stored. */
    static File receiveDir() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "FileTransfer");
    }

    static void write(DataOutputStream out, Transferable item) throws IOException {
        out.writeUTF(item.getTransferType().name());
        if (item instanceof FileInfo) {
            FileInfo info = (FileInfo) item;
            out.writeUTF(info.getName() == null ? "" : info.getName());
            out.writeUTF(info.getFileType().name());
            out.writeLong(info.getSize());
            byte[] buf = new byte[CHUNK];
            try (InputStream in = open(info.getUriStr())) {
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.writeInt(n);
                    out.write(buf, 0, n);
                }
            }
            out.writeInt(0);
        } else {
            byte[] json = new Gson().toJson(((TfContactInfo) item).getContactInfoList()).getBytes(StandardCharsets.UTF_8);
            out.writeInt(json.length);
            out.write(json);
        }
    }

    static Transferable read(DataInputStream in) throws IOException {
        if (TransferableType.valueOf(in.readUTF()) == TransferableType.FILE) {
            String name = new File(in.readUTF()).getName();
            FileType fileType = FileType.valueOf(in.readUTF());
            in.readLong();
            File file = newFile(name.isEmpty() ? "file" : name);
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[CHUNK];
                int n;
                while ((n = in.readInt()) > 0) {
                    while (n > 0) {
                        int r = in.read(buf, 0, Math.min(n, buf.length));
                        if (r < 0) throw new EOFException();
                        out.write(buf, 0, r);
                        n -= r;
                    }
                }
            }
            return new FileInfo(file.getName(), Uri.fromFile(file).toString(), fileType, file.length());
        }
        byte[] json = new byte[in.readInt()];
        in.readFully(json);
        List<ContactInfo> list = new Gson().fromJson(new String(json, StandardCharsets.UTF_8), new TypeToken<List<ContactInfo>>() {
        }.getType());
        return new TfContactInfo(list);
    }

    /** A file under receiveDir() named like the sent one, "name (1).ext" if that is taken. */
    private static File newFile(String name) throws IOException {
        File dir = receiveDir();
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        String ext = dot > 0 ? name.substring(dot) : "";
        File file = new File(dir, name);
        for (int i = 1; file.exists(); i++) {
            file = new File(dir, base + " (" + i + ")" + ext);
        }
        return file;
    }

    private static InputStream open(String uriStr) throws IOException {
        Uri uri = Uri.parse(uriStr);
        if (uri.getScheme() == null) return new FileInputStream(uriStr);
        if ("file".equals(uri.getScheme())) return new FileInputStream(uri.getPath());
        InputStream in = Utils.getApp().getContentResolver().openInputStream(uri);
        if (in == null) throw new IOException("cannot open " + uriStr);
        return in;
    }

    static void close(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
