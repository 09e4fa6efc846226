/*
 * Builds DashLicenseFetcher objects for Dagger from a DashDao and a DrmLicenseLoader, each
 * obtained from its Provider when get runs.
 */
package com.elnetec.interactor;

import com.elnetec.cache.store.DashDao;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProductCatalogFactory implements Factory<DashLicenseFetcher> {
    private final Provider<DashDao> catalogDao;

    private final Provider<DrmLicenseLoader> chapterIndex;

    public ProductCatalogFactory(Provider<DashDao> catalogDao, Provider<DrmLicenseLoader> chapterIndex) {
        this.catalogDao = catalogDao;
        this.chapterIndex = chapterIndex;
    }

    public static ProductCatalogFactory create(Provider<DashDao> catalogDao, Provider<DrmLicenseLoader> chapterIndex) {
        return new ProductCatalogFactory(catalogDao, chapterIndex);
    }

    /**
     * Direct construction path; get routes through it.
     */
    public static DashLicenseFetcher newInstance(DashDao catalogDao, DrmLicenseLoader chapterIndex) {
        return new DashLicenseFetcher(catalogDao, chapterIndex);
    }

    @Override
    public DashLicenseFetcher get() {
        // Every call gives a new DashLicenseFetcher. The DashDao is requested before the
        // DrmLicenseLoader.
        return newInstance(catalogDao.get(), chapterIndex.get());
    }
}
