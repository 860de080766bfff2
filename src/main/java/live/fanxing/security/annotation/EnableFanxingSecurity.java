package live.fanxing.security.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import live.fanxing.security.FanxingSecurityAutoConfiguration;

import org.springframework.boot.autoconfigure.ImportAutoConfiguration;

/**
 * 启用 fanxing security
 * 该注解应在 spring boot 的启动类上使用
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@ImportAutoConfiguration(FanxingSecurityAutoConfiguration.class)
public @interface EnableFanxingSecurity {
}
