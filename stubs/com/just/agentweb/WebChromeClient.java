// Stand-in for the AgentWeb library (com.just.agentweb), which no registry here serves: its
// WebChromeClient.
package com.just.agentweb;

/**
 * Stand-in for AgentWeb's WebChromeClient (stubs/): the app subclasses it; the work is
 * android.webkit.WebChromeClient's.
 */
public class WebChromeClient extends android.webkit.WebChromeClient {
}
