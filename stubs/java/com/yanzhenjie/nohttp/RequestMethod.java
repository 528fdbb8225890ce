// Small replacement of the NoHttp library: only the members GoldTeam calls.
package com.yanzhenjie.nohttp;

public enum RequestMethod {
    POST
}
