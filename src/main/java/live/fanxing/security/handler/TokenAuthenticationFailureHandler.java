/*
 * Void callback given request, response and an AspectJ ProceedingJoinPoint; it returns no result
 * and may throw any Throwable.
 */
package live.fanxing.security.handler;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.ProceedingJoinPoint;

public interface TokenAuthenticationFailureHandler {

    void tokenAuthenticationFailure(HttpServletRequest request, HttpServletResponse response, ProceedingJoinPoint joinPoint) throws Throwable;

}
