/*
 * Declares the screen that shows an updated test time or a web view URL.
 */
package testupdate;

import co.valmera.app.ui.base.BaseView;

public interface UpdateTestMvpView extends BaseView {
  void showTestTime(String testTime);

  void showWebViewUrl(String url);

}
