/*
 * GeneratedDatabaseHolder builds this definition by passing itself in, after it has registered the
 * Date converter, and the constructor then fills both with the table adapters and the list of
 * migrations. The three overrides all defer to Db, so the @Database annotation and this definition
 * cannot disagree on name or version. A database found at a lower version is upgraded by running
 * the migrations registered for each higher version up to VERSION; one already at VERSION runs
 * none.
 */
package com.elnetec.data.database;

import com.elnetec.data.memory.entity.*;
import com.elnetec.database.migrations.Migrations;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;

/**
 * Definition of {@link Db}, in the form of the generated table adapters: registers the adapter of
 * every table and the migrations of each version. The code keeps no version numbers for the
 * migrations; they are numbered here in the order Migrations declares them, one version per
 * column change and the data migration that goes with it.
 */
public final class Db_Database extends DatabaseDefinition {
  /**
   * Each adapter is added both to this definition and to the holder, which records for each model
   * class the database it belongs to; adapters built with the holder are the ones that can reach
   * its type converters.
   */
  public Db_Database(DatabaseHolder holder) {
    addModelAdapter(new Attachment_Table(holder, this), holder);
    addModelAdapter(new AudioFile_Table(this), holder);
    addModelAdapter(new AudioFiles_Table(this), holder);
    addModelAdapter(new Audiobook_Author_Table(this), holder);
    addModelAdapter(new Audiobook_Category_Table(this), holder);
    addModelAdapter(new Audiobook_Lector_Table(this), holder);
    addModelAdapter(new Audiobook_Product_Table(this), holder);
    addModelAdapter(new Audiobook_Publisher_Table(this), holder);
    addModelAdapter(new Audiobook_Table(holder, this), holder);
    addModelAdapter(new Author_Table(holder, this), holder);
    addModelAdapter(new Categories_Table(this), holder);
    addModelAdapter(new Category_Table(holder, this), holder);
    addModelAdapter(new Dash_Table(this), holder);
    addModelAdapter(new DownloadedMedia_Table(holder, this), holder);
    addModelAdapter(new DrmLicenseExpirationDate_Table(holder, this), holder);
    addModelAdapter(new DrmLicense_Table(this), holder);
    addModelAdapter(new EntryPoint_Table(this), holder);
    addModelAdapter(new ExpirableJson_Table(this), holder);
    addModelAdapter(new Favourite_Table(holder, this), holder);
    addModelAdapter(new Lector_Table(holder, this), holder);
    addModelAdapter(new LegacyPlayedTime_Table(this), holder);
    addModelAdapter(new Media_Table(holder, this), holder);
    addModelAdapter(new Pack_Product_Table(this), holder);
    addModelAdapter(new Pack_Table(holder, this), holder);
    addModelAdapter(new PlayProgress_Table(holder, this), holder);
    addModelAdapter(new PlaybackTime_Table(this), holder);
    addModelAdapter(new ProductReview_Table(holder, this), holder);
    addModelAdapter(new Product_Table(holder, this), holder);
    addModelAdapter(new Publisher_Table(holder, this), holder);
    addModelAdapter(new Token_Table(holder, this), holder);
    addModelAdapter(new Track_Table(holder, this), holder);
    addModelAdapter(new Tracks_Table(holder, this), holder);
    addModelAdapter(new User_Table(holder, this), holder);
    // Every version from 2 to 20 gets at least one entry, so an upgrade from any earlier version
    // leaves no version without a migration; version 1 has none.
    addMigration(2, new Migrations.EmptyMigration());
    addMigration(3, new Migrations.UserAlgoliaSearchContextLinkColumn());
    // Entries of one version run in the order they are added, so this one runs after
    // UserAlgoliaSearchContextLinkColumn.
    addMigration(3, new Migrations.UserAlgoliaSearchContextLinkMigration());
    addMigration(4, new Migrations.CategoryTranslationKeyColumn());
    // Version 5 has four entries, run in this order; for example, an upgrade from 4 to 20 runs
    // these four, then every entry of versions 6 to 20.
    addMigration(5, new Migrations.TracksVersionColumn());
    addMigration(5, new Migrations.TracksVersionMigration());
    addMigration(5, new Migrations.LegacyPlayedTimeTracksVersionColumn());
    addMigration(5, new Migrations.LegacyPlayedTimeTracksVersionMigration());
    addMigration(6, new Migrations.UserLinkLicenseChannelsColumn());
    addMigration(6, new Migrations.UserLicenseChannelsLinkMigration());
    addMigration(7, new Migrations.EntryPointLinksColumns());
    addMigration(7, new Migrations.EntryPointLinksMigration());
    addMigration(8, new Migrations.UserSupportEmailColumn());
    addMigration(8, new Migrations.UserSupportEmailLinkMigration());
    addMigration(9, new Migrations.EntryPointShelfCyclesLinkColumn());
    addMigration(9, new Migrations.EntryPointShelfCyclesLinkMigration());
    addMigration(10, new Migrations.AuthorProductListColumn());
    addMigration(10, new Migrations.LectorProductListColumn());
    addMigration(10, new Migrations.PublisherProductListColumn());
    addMigration(11, new Migrations.UserTermsColumns());
    addMigration(12, new Migrations.AttachmentButton2Columns());
    addMigration(13, new Migrations.ProductReviewLinksColumns());
    addMigration(13, new Migrations.ProductReviewLinksMigration());
    addMigration(13, new Migrations.PackRatingColumn());
    addMigration(13, new Migrations.UserLinkProductReviewColumn());
    addMigration(13, new Migrations.UserProductReviewLinkMigration());
    addMigration(14, new Migrations.EntryPointMediaOfIdLinkColumn());
    addMigration(14, new Migrations.EntryPointMediaOfIdLinkMigration());
    addMigration(15, new Migrations.ProductRatingCountColumn());
    addMigration(15, new Migrations.AudiobookRatingCountColumn());
    addMigration(15, new Migrations.PackRatingCountColumn());
    addMigration(16, new Migrations.EntryPointScreenHomeLinkColumn());
    addMigration(16, new Migrations.EntryPointScreenHomeLinkMigration());
    addMigration(17, new Migrations.DashProtectionSystemsColumn());
    addMigration(18, new Migrations.UserScreenCatalogLinkColumn());
    addMigration(18, new Migrations.UserScreenCatalogLinkMigration());
    addMigration(19, new Migrations.AudioFilesIntroOutroColumns());
    addMigration(19, new Migrations.DashIntroOutroColumns());
    // This is the highest version registered, equal to Db.VERSION; an entry added under a higher
    // number runs only once VERSION is raised to reach it.
    addMigration(20, new Migrations.UserFeaturesLinkColumn());
    addMigration(20, new Migrations.UserFeaturesLinkMigration());
  }

  @Override
  public final Class<?> getAssociatedDatabaseClassFile() {
    return Db.class;
  }

  @Override
  public final String getDatabaseName() {
    // DBFlow names the database file after this, so changing DB_NAME would open a fresh database
    // rather than the stored one.
    return Db.DB_NAME;
  }

  @Override
  public final int getDatabaseVersion() {
    // Compared with the version stored in the database file to decide whether the upgrade
    // migrations run.
    return Db.VERSION;
  }
}
