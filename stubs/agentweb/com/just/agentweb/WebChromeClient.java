// Stand-in for AgentWeb (com.just.agentweb), which no registry here serves: its WebChromeClient is
// the platform's android.webkit.WebChromeClient.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
