// Stand-in for the RxHttpUtils library (com.allen.library): supplies the headers of each request.
package com.allen.library.interfaces;

import java.util.Map;

public interface BuildHeadersListener {
    Map<String, String> buildHeaders();
}
