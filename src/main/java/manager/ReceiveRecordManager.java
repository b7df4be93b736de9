package manager;

/**
 * Records of received transfers (one SendBean per category), kept like the send records.
 */
public class ReceiveRecordManager extends SendRecordManager {

    public ReceiveRecordManager() {
        super("receive_record");
    }
}
