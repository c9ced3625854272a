package com.fenmetor.livia.presenter.abstracts;

import com.fenmetor.livia.model.dto.SettingsDTO;

import java.util.List;

import rx.functions.Func2;

public final class SettingsCombiner implements Func2<Boolean, List, SettingsDTO> {
  public final SettingsDTO settings;

  public SettingsCombiner(SettingsDTO settings) {
    this.settings = settings;
  }

  @Override
  public final SettingsDTO call(Boolean t1, List t2) {
    // Hands back the SettingsDTO given at construction, after passing it with t1 and t2 to
    // BaseErrorPresenter.combineSettings. Every call returns that one instance.
    SettingsDTO settings = this.settings;
    BaseErrorPresenter.combineSettings(settings, t1, t2);
    return settings;
  }
}
