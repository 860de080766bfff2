/*
 * Callback given the servlet request and response; returns nothing and may throw any Throwable.
 */
package live.fanxing.security.handler;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public interface AuthenticationFailureHandler {

    void AuthenticationFailure(HttpServletRequest request, HttpServletResponse response) throws Throwable;

}
