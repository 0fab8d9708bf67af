/*
 * Maps a CommonResp into a Result. Status 0 wraps the data in a SearchResult, status 101 or 105
 * triggers ForcedLogout, and any other status becomes a ProcessError with the server message and
 * code. A null response gives an EmptyResult.
 */
package bus.yibin.systech.com.zhigui.business;

import android.content.Context;

import bus.yibin.systech.com.zhigui.Model.Bean.Response.CommonResp;
import bus.yibin.systech.com.zhigui.Model.Service.ForcedLogout;
import bus.yibin.systech.com.zhigui.result.Result;

abstract class BaseResultBusiness {
    public <T> Result<T> convertResult(CommonResp<T> resp, Context context) {
        Result<T> result = new Result.EmptyResult<>();

        if (resp ==null) {
            result = new Result.EmptyResult<>();
        } else {
            switch (resp.getStatus()) {
                case 0: {
                    result = new Result.SearchResult<>(resp.getData());
                    break;
                }
                case 105:
                case 101: {
                    // result keeps its initial EmptyResult here, so the caller gets no error
                    // result after a forced logout.
                    ForcedLogout.forceLogout(context, resp.getMsg());
                    break;
                }
                default: {
                    result = new Result.ProcessError<T>(resp.getMsg(), resp.getStatus());
                    break;
                }
            }
        }

        return result;
    }
}
