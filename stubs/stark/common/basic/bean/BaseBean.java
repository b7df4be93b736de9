// Stands in for the SDK's stark.common.basic.bean.BaseBean: the serializable base of beans.
package stark.common.basic.bean;

import java.io.Serializable;

public class BaseBean implements Serializable {
}
