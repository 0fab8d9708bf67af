// Stand-in for SmartRefreshLayout 1.x's SpinnerStyle (not served): how a footer moves; only Scale is used.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Scale
}
