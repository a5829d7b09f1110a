package app.focus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface ConfigurableMonitor<Config, Monitor extends FocusStateMonitor> {
  // Callback used when get() is called without its argument; ignores the config.
  static Unit ignoreConfig(Object config) {
    return Unit.INSTANCE;
  }

  // Bit 0 of mask marks onStateChanged as omitted, so the no-op callback is used instead.
  static FocusStateMonitor get$default(ConfigurableMonitor monitor, Function1 onStateChanged,
      int mask, Object handler) {
    // A non-null handler marks a super call, which this default-argument path cannot serve.
    if (handler != null) {
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: get");
    }
    // A mask of 1 replaces onStateChanged with the no-op callback. A mask of 0 passes it through
    // unchanged.
    return monitor.get((mask & 1) != 0 ? (config -> ignoreConfig(config)) : onStateChanged);
  }

  @NotNull
  Monitor get(
      @NotNull Function1<? super Config, Unit> onStateChanged
  );

  /**
   * Forwards callers that expect the default-argument helper on DefaultImpls.
   */
  final class DefaultImpls {
    public static FocusStateMonitor get$default(ConfigurableMonitor monitor,
        Function1 onStateChanged, int mask, Object handler) {
      return ConfigurableMonitor.get$default(monitor, onStateChanged, mask, handler);
    }
  }
}
