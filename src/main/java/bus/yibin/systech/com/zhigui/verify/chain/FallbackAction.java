package bus.yibin.systech.com.zhigui.verify.chain;

/**
 * @Class: FallbackAction
 * @Description: 执行Action用
 */
public interface FallbackAction {
    /**
     * Runs instead of a handler's default toast or page when that handler stops the chain.
     */
    void onFallback();
}
