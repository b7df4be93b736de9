// Stands in for the SDK's com.stark.apkextract.lib.model.AeExportInfo: the record of one APK
// exported by AeExporter.
package com.stark.apkextract.lib.model;

public class AeExportInfo {
    public String appName;
    public String packageName;
    public String exportFilePath;
}
