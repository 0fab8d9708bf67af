/*
 * Base of a singly linked handler chain. Each handle decides whether to call forward, which passes
 * the data on only if a next handler is bound. setNext returns its argument, so
 * a.setNext(b).setNext(c) builds a, b, c.
 */
package bus.yibin.systech.com.zhigui.verify.chain;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * @Class: ChainHandler
 * @Description: 设计模式—-责任链实现
 * */

public abstract class ChainHandler<T> {
	
	// 处理当前数据
	public abstract void handle(T data);
	
	// 一个处理器后绑定的处理器
	private ChainHandler<T> next = null;
	
	// 用于在链条末尾兜底的action
	@Nullable
	protected FallbackAction fallback = null;
	
	public ChainHandler(@Nullable FallbackAction fallbackAction) {
		this.fallback = fallbackAction;
	}
	
	// 用于传递给下一家(如果有的话)
	protected void forward(T data) {
		if (next != null) {
			next.handle(data);
		}
	}
	
	// 绑定下一个处理器, 并返回该处理器以便链式调用
	public ChainHandler<T> setNext(@NonNull ChainHandler<T> next) {
		this.next = next;
		return next;
	}
}
