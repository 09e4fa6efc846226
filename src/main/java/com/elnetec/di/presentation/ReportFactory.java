/*
 * Builds LicenseRequestErrorMapperImpl objects from a single DialogView: get() resolves the
 * provider and passes the result through newInstance to the constructor.
 */
package com.elnetec.di.presentation;

import com.elnetec.ui.dialog.DialogView;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReportFactory implements Factory<LicenseRequestErrorMapperImpl> {
    /**
     * This supplies a DialogView, whatever the field name suggests.
     */
    private final Provider<DialogView> reportBuilderProvider;

    public ReportFactory(Provider<DialogView> reportBuilderProvider) {
        this.reportBuilderProvider = reportBuilderProvider;
    }

    public static ReportFactory create(Provider<DialogView> reportBuilderProvider) {
        return new ReportFactory(reportBuilderProvider);
    }

    public static LicenseRequestErrorMapperImpl newInstance(DialogView reportBuilder) {
        return new LicenseRequestErrorMapperImpl(reportBuilder);
    }

    @Override // Factory, Provider
    public LicenseRequestErrorMapperImpl get() {
        // Each call resolves the provider and returns a new mapper.
        return newInstance(this.reportBuilderProvider.get());
    }
}
