// Stand-in for a SwipeToLoadLayout listener that the code names b_2 (the library is not served).
package com.aspsine.swipetoloadlayout;

public interface b_2 {
    void f_();
}
