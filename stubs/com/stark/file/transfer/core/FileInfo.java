// Stands in for the maker's transfer library (com.stark.file.transfer.core), which can't be had:
// a file to send (uriStr: content:// or file:// uri, or a plain path) or a received one (file:// uri).
package com.stark.file.transfer.core;

import stark.common.basic.constant.FileType;

public class FileInfo implements Transferable {
    private final String name;
    private final String uriStr;
    private final FileType fileType;
    private final long size;

    public FileInfo(String name, String uriStr, FileType fileType, long size) {
        this.name = name;
        this.uriStr = uriStr;
        this.fileType = fileType;
        this.size = size;
    }

    public String getName() {
        return name;
    }

    public String getUriStr() {
        return uriStr;
    }

    public FileType getFileType() {
        return fileType;
    }

    @Override
    public long getSize() {
        return size;
    }

    @Override
    public TransferableType getTransferType() {
        return TransferableType.FILE;
    }
}
