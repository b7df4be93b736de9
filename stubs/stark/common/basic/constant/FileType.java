// Stands in for the SDK's stark.common.basic.constant.FileType: the kind of a transferred file.
package stark.common.basic.constant;

public enum FileType {
    IMAGE, VIDEO, AUDIO, APK, OTHER
}
