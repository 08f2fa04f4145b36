package ir.draritra.sadadMerchant.screens.RequestNewMPos;

import ir.draritra.sadadMerchant.base.Presenter;
import ir.draritra.sadadMerchant.network.Models.Request.RequestNewTerminalIpg;

public interface RequestNewMPosView extends Presenter {

  void showNewTerminalResult(RequestNewTerminalIpg newPosModel, String newPosType);

  void showLoading3();

  void hideLoading();

  void showError(String error);

  /**
   * Takes a message id, whereas showError takes the text itself.
   */
  void showMessage(int messageId);

  void showPosFields();

  void resetViews();

  void clearForm();

  void closeScreen();

  void setTvDateFrom(String s);

  void setTvDateTo(String s);

  void setTvDateDeadLine(String s);
}
