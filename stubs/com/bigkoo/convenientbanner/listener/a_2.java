// Stand-in for a ConvenientBanner listener that the code names a_2 (the library is not served).
package com.bigkoo.convenientbanner.listener;

public interface a_2 {
    void a(int position);
}
