/*
 * Boots a minimal web application with fanxing security enabled and checks the aspect's three
 * branches through MockMvc. Its beans accept only the token "secret" and map it to principal
 * "admin". They let verified requests proceed, answer a missing token with 401 and answer a
 * rejected one with 403.
 */
package live.fanxing.security.example;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.*;

import javax.servlet.http.HttpServletRequest;

import live.fanxing.security.annotation.EnableFanxingSecurity;
import live.fanxing.security.entity.Authentication;
import live.fanxing.security.exception.TokenAuthenticationFailedException;
import live.fanxing.security.handler.*;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.test.autoconfigure.web.servlet.WebMvcTest;
import org.springframework.context.annotation.Bean;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.web.bind.annotation.*;

/**
 * 示例应用及其测试
 */
@WebMvcTest
class ExampleTests {

    /**
     * 示例应用
     */
    @SpringBootApplication
    @EnableFanxingSecurity
    @RestController
    static class Example {

        @GetMapping("/")
        public Object principal(HttpServletRequest request) {
            // The cast relies on the aspect having set the attribute, which with these beans
            // happens only for token "secret".
            return ((Authentication) request.getAttribute("authentication")).getPrincipal();
        }

        @Bean
        VerifyAuthorityHandler verify() {
            return token -> {
                if ("secret".equals(token)) {
                    // The lambda implements Authentication's single method getPrincipal, yielding
                    // "admin".
                    return () -> "admin";
                }
                throw new TokenAuthenticationFailedException("bad token");
            };
        }

        @Bean
        AuthenticationSuccessfulHandler proceed() {
            // Proceeding returns the controller's result, so the principal becomes the response
            // body.
            return (request, response, joinPoint) -> joinPoint.proceed();
        }

        @Bean
        AuthenticationFailureHandler noToken() {
            return (request, response) -> response.setStatus(401);
        }

        @Bean
        TokenAuthenticationFailureHandler badToken() {
            // The join point is ignored, so the mapped method never runs and the response carries
            // only the status.
            return (request, response, joinPoint) -> response.setStatus(403);
        }

    }

    @Test
    void authenticatesByToken(@Autowired MockMvc mvc) throws Exception {
        // "secret" yields body "admin", "x" throws in verify and gets 403, and no header gets 401.
        mvc.perform(get("/").header("token", "secret")).andExpect(content().string("admin"));
        mvc.perform(get("/").header("token", "x")).andExpect(status().is(403));
        mvc.perform(get("/")).andExpect(status().is(401));
    }

}
