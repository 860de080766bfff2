/*
 * Runs around every Spring web mapping method and lets it continue only through the handlers
 * chosen by the request's "token" header. A missing header goes to the failure handler. A token
 * rejected by verification goes to the token failure handler. In both cases null becomes the
 * method's result. A verified token's Authentication is stored as request attribute
 * "authentication", and then the success handler decides the result.
 */
package live.fanxing.security;

import javax.servlet.http.*;

import live.fanxing.security.exception.TokenAuthenticationFailedException;
import live.fanxing.security.handler.*;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.*;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.*;

/**
 * fanxing security 自动配置：按请求头 token 认证请求映射方法
 */
@Aspect
@Configuration
@EnableAspectJAutoProxy
public class FanxingSecurityAutoConfiguration {

    @Autowired
    private HttpServletRequest request;

    @Autowired
    private HttpServletResponse response;

    @Autowired
    private VerifyAuthorityHandler verifyAuthorityHandler;

    @Autowired
    private AuthenticationSuccessfulHandler authenticationSuccessfulHandler;

    @Autowired
    private AuthenticationFailureHandler authenticationFailureHandler;

    @Autowired
    private TokenAuthenticationFailureHandler tokenAuthenticationFailureHandler;

    /**
     * Matches methods annotated with any annotation type in Spring's web bind annotation package
     * whose name ends in Mapping, such as GetMapping.
     */
    @Around("execution(@(org.springframework.web.bind.annotation.*Mapping) * *(..))")
    public Object authenticate(ProceedingJoinPoint joinPoint) throws Throwable {
        String token = request.getHeader("token");
        if (token == null) {
            authenticationFailureHandler.AuthenticationFailure(request, response);
            return null;
        }
        try {
            // Set before the success handler runs, so the mapped method can read it; a
            // TokenAuthenticationFailedException skips this.
            request.setAttribute("authentication", verifyAuthorityHandler.tokenAuthentication(token));
        } catch (TokenAuthenticationFailedException e) {
            tokenAuthenticationFailureHandler.tokenAuthenticationFailure(request, response, joinPoint);
            return null;
        }
        // The handler's return value becomes the method's result, so the method runs only if the
        // handler calls joinPoint.proceed().
        return authenticationSuccessfulHandler.AuthenticationSuccessful(request, response, joinPoint);
    }

}
