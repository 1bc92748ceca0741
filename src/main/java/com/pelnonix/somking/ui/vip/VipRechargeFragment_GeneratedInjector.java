package com.pelnonix.somking.ui.vip;

// Hilt entry point that injects VipRechargeFragment.
public interface VipRechargeFragment_GeneratedInjector {
  /**
   * Called once per fragment instance so its injected fields are set before use.
   */
  void injectVipRechargeFragment(VipRechargeFragment vipRechargeFragment);
}
