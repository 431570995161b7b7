/*
 * Adapts a NotificationFunction to the e_2 interface so it can serve as one step of the
 * notification flow: apply_2 passes its argument straight to the function and returns whatever it
 * returns.
 */
package app.database.adapter;

import app.notification2.NotificationFunction;

import vs.e_2;

/**
 * Routes apply_2 to one step of the notification flow (app.notification2.NotificationRepository:
 * label 20 maps the stored list, label 15 the server's answer); every label hands the value to
 * the function, so the label only tells the two uses apart.
 */
public final class SourceRouter implements e_2 {
  public final int label;
  public final NotificationFunction function;

  public SourceRouter(NotificationFunction function, int i) {
    this.label = i;
    this.function = function;
  }

  @Override // vs.e_2
  public final Object apply_2(Object obj) {
    return this.function.invoke(obj);
  }
}
