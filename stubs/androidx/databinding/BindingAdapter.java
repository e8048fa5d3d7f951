package androidx.databinding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Stand-in for androidx.databinding.BindingAdapter (data-binding runtime): marks a static
 * method that sets layout attributes; the bindings call it directly.
 */
@Target(ElementType.METHOD)
public @interface BindingAdapter {
    String[] value();

    boolean requireAll() default true;
}
