/*
 * Receives request, response and an AspectJ ProceedingJoinPoint, letting an implementation proceed
 * with the intercepted call and return an Object.
 */
package live.fanxing.security.handler;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.ProceedingJoinPoint;

public interface AuthenticationSuccessfulHandler {

    Object AuthenticationSuccessful(HttpServletRequest request, HttpServletResponse response, ProceedingJoinPoint joinPoint) throws Throwable;

}
