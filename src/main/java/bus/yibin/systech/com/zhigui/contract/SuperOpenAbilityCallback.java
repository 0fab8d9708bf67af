/*
 * Contract that supplies an observable of ability-request data and then receives the typed ability
 * response, on top of the generic result hook.
 */
package bus.yibin.systech.com.zhigui.contract;

import bus.yibin.systech.com.zhigui.Model.Bean.Response.SuperOpenAbilityResponse;
import bus.yibin.systech.com.zhigui.net.callback.ResultCallback;

public interface SuperOpenAbilityCallback extends ResultCallback {
    rx.Observable<Object> abilityRequestCallback();

    void onSuperOpenAbility(SuperOpenAbilityResponse response);
}
