/*
 * Adapter for the wallet page list that picks a row provider from each entity's type value. The
 * four task providers and the box provider are kept as fields so the click setters can reach them
 * after construction; the other providers are registered without a reference. A type with no
 * registered provider is shown as TYPE_DEFAULT.
 */
package com.obravex.video.module.wallet.entity;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class ProviderMultiAdapter extends BaseProviderMultiAdapter<ProviderMultiEntity> {

  private final ProviderItemTaskDefault itemTaskDefault = new ProviderItemTaskDefault();
  private final ProviderItemTaskDefaultProgress itemTaskDefaultProgress = new ProviderItemTaskDefaultProgress();
  private final ProviderItemTaskAd itemTaskAd = new ProviderItemTaskAd();
  private final ProviderItemTaskTimeLimit itemTaskTimeLimit = new ProviderItemTaskTimeLimit();
  private final ProviderItemBox itemBox = new ProviderItemBox();

  public ProviderMultiAdapter() {
    addItemProvider(new ProviderItemSpace());
    addItemProvider(new ProviderItemDefault());
    addItemProvider(new ProviderItemSign());
    addItemProvider(new ProviderItemActivity());
    addItemProvider(itemBox);

    addItemProvider(itemTaskDefault);
    addItemProvider(itemTaskDefaultProgress);
    addItemProvider(itemTaskAd);
    addItemProvider(itemTaskTimeLimit);
  }

  /**
   * One listener is shared by all four task row kinds, and each provider passes it the clicked
   * entity and position.
   */
  public void setOnClickTaskListener(OnClickTaskListener listener) {
    itemTaskDefault.setListener(listener);
    itemTaskDefaultProgress.setListener(listener);
    itemTaskAd.setListener(listener);
    itemTaskTimeLimit.setListener(listener);
  }

  public void setOnClickBoxListener(ProviderItemBox.OnClickBoxListener listener) {
    itemBox.setListener(listener);
  }

  @Override
  protected int getItemType(@NotNull List<? extends ProviderMultiEntity> data, int position) {
    int type = data.get(position).type;
    // An unregistered type value is mapped to TYPE_DEFAULT, so the provider lookup does not fail
    // for it.
    if (getItemProvider(type) != null) return type;
    return ProviderMultiEntity.TYPE_DEFAULT;
  }
}
