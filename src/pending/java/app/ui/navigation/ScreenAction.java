package app.ui.navigation;

import app.ui.NavigationLambda;

import com.boys.wallpaper.walls.and.paper.core.utils.AdsLoader;

import common.Unit;

import functions.ZeroArgAction;

import model.HostContext;

import util.ExceptionSuppressor;

/**
 * Zero-argument action chosen by kind; every branch returns Unit.INSTANCE, so callers never get a
 * result value.
 */
public final class ScreenAction implements ZeroArgAction {
  // Selects which action invoke() runs.
  public final int kind;
  public final HostContext host;

  public ScreenAction(HostContext hostContext, int i) {
    this.kind = i;
    this.host = hostContext;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        ExceptionSuppressor.launch(this.host.context);
        return Unit.INSTANCE;
      case 1:
        HostContext hostContext = this.host;
        NavigationLambda navigationLambda = new NavigationLambda(7);
        hostContext.navigate("search", navigationLambda);
        return Unit.INSTANCE;
      // Kinds 2, 3, 4 and any unlisted kind all just dismiss the host.
      case 2:
        this.host.dismiss();
        return Unit.INSTANCE;
      case 3:
        this.host.dismiss();
        return Unit.INSTANCE;
      case 4:
        this.host.dismiss();
        return Unit.INSTANCE;
      case 5:
        // NoArgFactory(10) only returns Unit.INSTANCE when invoked.
        AdsLoader.INSTANCE.showInter(this.host.context, new NoArgFactory(10));
        return Unit.INSTANCE;
      default:
        this.host.dismiss();
        return Unit.INSTANCE;
    }
  }
}
