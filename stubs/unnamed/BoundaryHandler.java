// Stand-in for androidx.webkit's BoundaryInterfaceReflectionUtil handler (under a made-up name): calls the same-named method on its target.
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class BoundaryHandler implements InvocationHandler {
  public final Object target;

  public BoundaryHandler(Object target) {
    this.target = target;
  }

  @Override
  public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
    try {
      return target.getClass().getMethod(method.getName(), method.getParameterTypes()).invoke(target, args);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
  }
}
