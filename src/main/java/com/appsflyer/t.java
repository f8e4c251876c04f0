/*
 * Declares the nested callback interface c, which takes a data map on success or an error string
 * on failure.
 */
package com.appsflyer;

import java.util.Map;

class t {
    interface c {
        void ˊ(Map<String, String> data);

        void ˏ(String err);
    }
}
