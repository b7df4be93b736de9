// Stands in for the maker's transfer library (com.stark.file.transfer.core), which can't be had:
// the kinds of item a transfer carries.
package com.stark.file.transfer.core;

public enum TransferableType {
    FILE,
    CONTACT
}
