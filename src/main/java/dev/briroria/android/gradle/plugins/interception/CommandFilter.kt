/*
 * Marks certain shell commands as blocked and hooks Runtime.exec so that its refresh check depends
 * on that set.
 */
package dev.briroria.android.gradle.plugins.interception

object CommandFilter {
  val blockedCommands = setOf<String>("cat /proc/net/arp")

  class ExecCommandHook(runtime: Runtime) : ExecHookBase(
    runtime,
    RuntimeExecSignature.signature
  ) {
    override fun callOriginal(ivk: String, vararg args: Any?): Process? {
      debugLog("Call the original method $ivk!")
      return runtime.exec(args[0] as String)
    }
  }

  abstract class ExecHookBase(val runtime: Runtime, signature: String) : CachedMethod<Process>(
    signature,
    minInterval = 0,
  ) {
    override fun shouldRefresh(ivk: String, period: Long, vararg args: Any?): Boolean {
      val cmd = args[0] as String
      // This is true for any command outside blockedCommands, so for a blocked command such as
      // "cat /proc/net/arp" only the base check decides.
      return super.shouldRefresh(ivk, period, args) || !blockedCommands.contains(cmd)
    }
  }
}
