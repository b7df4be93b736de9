// Stands in for the maker's transfer library (com.stark.file.transfer.core), which can't be had:
// one item sent from phone to phone (a file or a list of contacts).
package com.stark.file.transfer.core;

public interface Transferable {
    TransferableType getTransferType();

    /** Bytes of a file; number of contacts of a contact list. */
    long getSize();
}
