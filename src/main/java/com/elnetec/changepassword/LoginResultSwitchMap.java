/*
 * Maps PasswordResult ordinals to case numbers, SUCCESS to 1 and ERROR_INVALID_PASSWORD to 2; any
 * other constant keeps 0 and so falls to a switch's default.
 */
package com.elnetec.changepassword;

import com.elnetec.interactor.PasswordResult;

// Maps enum ordinals to switch case indices.
public final class LoginResultSwitchMap {
  public static final int[] $SwitchMap$com$elnetec$core$interactor$LoginResult = new int[PasswordResult.values().length];

  static {
    $SwitchMap$com$elnetec$core$interactor$LoginResult[PasswordResult.SUCCESS.ordinal()] = 1;
    $SwitchMap$com$elnetec$core$interactor$LoginResult[PasswordResult.ERROR_INVALID_PASSWORD.ordinal()] = 2;
  }
}
