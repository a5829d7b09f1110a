/*
 * Targets Runtime.exec(String) by reflection, and its hook intercepts only the commands listed in
 * CommandFilter.blockedCommands.
 */
package dev.briroria.android.gradle.plugins.interception

class RuntimeHooks : HookTarget() {
  override val targetClass: Class<*>
    get() = Runtime::class.java

  class ExecHook(runtimeHooks: RuntimeHooks) : ReflectMethodHook(
    runtimeHooks,
    "exec",
    String::class.java
  ) {
    override fun getFallbackValue(): Any? = null

    override fun isInterceptDisabled(vararg args: Any?): Boolean {
      val cmd = args[0] as String?
      val allowed = cmd?.let { !CommandFilter.blockedCommands.contains(it) } ?: true
      // For example, "cat /proc/net/arp" gives allowed false, so only Interceptor.disable decides,
      // while any other or null command disables interception.
      return Interceptor.disable || allowed
    }
  }

  companion object {
    val hooks = arrayListOf(
      ExecHook(RuntimeHooks())
    )
  }
}
