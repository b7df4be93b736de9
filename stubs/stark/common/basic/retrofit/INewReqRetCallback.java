// Stands in for the SDK's stark.common.basic.retrofit.INewReqRetCallback: the answer of a request,
// data is null when it failed (msg then says why).
package stark.common.basic.retrofit;

import androidx.annotation.Nullable;

public interface INewReqRetCallback<T> {
    void onResult(int code, String msg, @Nullable T data);
}
