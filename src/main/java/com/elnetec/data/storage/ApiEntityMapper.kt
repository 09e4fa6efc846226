/*
 * Converts network response models into the app's in-memory entities, implementing EntityMapper.
 * Most mappers start with a name-based copy (convertTo: a Gson JSON round trip under a snake_case
 * naming policy). They then use apply or also to overwrite the fields whose names differ between
 * the two sides, and rebuild nested lists through the helper converters lower down. Screen and
 * home mappers drop sections whose type label is unknown or whose required fields are missing. The
 * class keeps no mutable state, so its methods may be called in any order; search filters are
 * handed to the injected FacetQueryBuilder.
 */
package com.elnetec.data.storage

import com.elnetec.data.api.model.ApiActivationMethod
import com.elnetec.data.api.model.ApiActivationMethods
import com.elnetec.data.api.model.ApiAlgoliaSearchContext
import com.elnetec.data.api.model.ApiAppConfig
import com.elnetec.data.api.model.ApiAttachment
import com.elnetec.data.api.model.ApiAudioFile
import com.elnetec.data.api.model.ApiAudioFiles
import com.elnetec.data.api.model.ApiAudiobook
import com.elnetec.data.api.model.ApiAudiobookLicenseChannels
import com.elnetec.data.api.model.ApiAuthor
import com.elnetec.data.api.model.ApiCategories
import com.elnetec.data.api.model.ApiCategory
import com.elnetec.data.api.model.ApiContentLang
import com.elnetec.data.api.model.ApiContentLangs
import com.elnetec.data.api.model.ApiDash
import com.elnetec.data.api.model.ApiEntryPoint
import com.elnetec.data.api.model.ApiExpirableUrl
import com.elnetec.data.api.model.ApiFeature
import com.elnetec.data.api.model.ApiFeatures
import com.elnetec.data.api.model.ApiHome
import com.elnetec.data.api.model.ApiHomeBlock
import com.elnetec.data.api.model.ApiHomeSection
import com.elnetec.data.api.model.ApiInboxPage
import com.elnetec.data.api.model.ApiLector
import com.elnetec.data.api.model.ApiMedia
import com.elnetec.data.api.model.ApiMessage
import com.elnetec.data.api.model.ApiPack
import com.elnetec.data.api.model.ApiPlaybackProgress
import com.elnetec.data.api.model.ApiPlaybackProgressesPage
import com.elnetec.data.api.model.ApiProduct
import com.elnetec.data.api.model.ApiProductReview
import com.elnetec.data.api.model.ApiProductReviewsPage
import com.elnetec.data.api.model.ApiProductsPage
import com.elnetec.data.api.model.ApiPublisher
import com.elnetec.data.api.model.ApiRating
import com.elnetec.data.api.model.ApiRatingsPage
import com.elnetec.data.api.model.ApiRecentlyPlayed
import com.elnetec.data.api.model.ApiRecommendedAfter
import com.elnetec.data.api.model.ApiScreen
import com.elnetec.data.api.model.ApiScreenSection
import com.elnetec.data.api.model.ApiTocItem
import com.elnetec.data.api.model.ApiToken
import com.elnetec.data.api.model.ApiUser
import com.elnetec.data.memory.entity.ActivationMethod
import com.elnetec.data.memory.entity.ActivationMethods
import com.elnetec.data.memory.entity.AlgoliaSearchContext
import com.elnetec.data.memory.entity.AppConfig
import com.elnetec.data.memory.entity.Attachment
import com.elnetec.data.memory.entity.AudioFile
import com.elnetec.data.memory.entity.AudioFiles
import com.elnetec.data.memory.entity.Audiobook
import com.elnetec.data.memory.entity.AudiobookLicenseChannel
import com.elnetec.data.memory.entity.AudiobookLicenseChannelState
import com.elnetec.data.memory.entity.AudiobookLicenseChannelType
import com.elnetec.data.memory.entity.AudiobookLicenseChannels
import com.elnetec.data.memory.entity.Author
import com.elnetec.data.memory.entity.Categories
import com.elnetec.data.memory.entity.Category
import com.elnetec.data.memory.entity.ContentLang
import com.elnetec.data.memory.entity.ContentLangs
import com.elnetec.data.memory.entity.Dash
import com.elnetec.data.memory.entity.DiscountType
import com.elnetec.data.memory.entity.EntryPoint
import com.elnetec.data.memory.entity.Feature
import com.elnetec.data.memory.entity.Features
import com.elnetec.data.memory.entity.Home
import com.elnetec.data.memory.entity.HomeBlock
import com.elnetec.data.memory.entity.HomeSection
import com.elnetec.data.memory.entity.InboxPage
import com.elnetec.data.memory.entity.Lector
import com.elnetec.data.memory.entity.Media
import com.elnetec.data.memory.entity.Message
import com.elnetec.data.memory.entity.Pack
import com.elnetec.data.memory.entity.Product
import com.elnetec.data.memory.entity.ProductReview
import com.elnetec.data.memory.entity.ProductReviewsPage
import com.elnetec.data.memory.entity.ProductsPage
import com.elnetec.data.memory.entity.Publisher
import com.elnetec.data.memory.entity.Rating
import com.elnetec.data.memory.entity.Ratings
import com.elnetec.data.memory.entity.RecentlyPlayed
import com.elnetec.data.memory.entity.RecommendedAfter
import com.elnetec.data.memory.entity.Screen
import com.elnetec.data.memory.entity.ScreenSection
import com.elnetec.data.memory.entity.ScreenSectionBannerCarousel
import com.elnetec.data.memory.entity.ScreenSectionCategoryList
import com.elnetec.data.memory.entity.ScreenSectionHeader
import com.elnetec.data.memory.entity.ScreenSectionHero
import com.elnetec.data.memory.entity.ScreenSectionItemSets
import com.elnetec.data.memory.entity.ScreenSectionOnboardingIntro
import com.elnetec.data.memory.entity.ScreenSectionProductGrid
import com.elnetec.data.memory.entity.SubscriptionBanner
import com.elnetec.data.memory.entity.TocItem
import com.elnetec.data.memory.entity.Token
import com.elnetec.data.memory.entity.User
import com.elnetec.data.memory.entity.enums.ActivationMethodType
import com.elnetec.data.memory.entity.enums.HomeBlockType
import com.elnetec.data.memory.entity.enums.HomeSectionType
import com.elnetec.data.memory.entity.enums.PackType
import com.elnetec.data.memory.entity.enums.ScreenSectionType
import com.elnetec.download.info.ExpirableUrl
import com.google.gson.Gson
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * filtersMapper is read only by mapAudiobook's sibling mapAlgoliaSearchContext; every other method
 * works from its arguments alone, apart from mapExpirableUrl, which also reads the clock.
 */
class ApiEntityMapper(private val filtersMapper: FacetQueryBuilder) : EntityMapper {

    override fun mapAudiobook(from: ApiAudiobook): Audiobook {
        // The copy fills every field whose name matches once converted to snake_case; the apply
        // block then sets the fields the copy cannot match and replaces the nested lists with
        // properly converted items.
        return convertTo<Audiobook>(from).apply {
            // fields the API names otherwise than the entity
            description = from.description_html
            // "duration" and "durationInM" (which becomes duration_in_m) do not match under the
            // naming policy, so this value and the sample duration are moved by hand.
            durationInM = from.duration
            sampleDurationInM = from.sample_duration_in_minutes
            // Each nested list is rebuilt item by item through its own converter and wrapped in a
            // mutable list, replacing whatever the name-based copy left in these fields.
            authors = from.authors.map(::toAuthor).toMutableList()
            categories = from.categories.map(::toCategory).toMutableList()
            publishers = from.publishers.map(::toPublisher).toMutableList()
            lectors = from.lectors.map(::toLector).toMutableList()
            // Products that contain this audiobook go through mapProduct, so they are converted by
            // the same rule as every other product list.
            containedIn = from.containedIn.map(::mapProduct).toMutableList()
            attachments = from.attachments.map(::toAttachment).toMutableList()
            // API reviews pair a review with a rating; mapProductReview merges each pair into one
            // entity.
            reviews = from.reviews.map(::mapProductReview).toMutableList()
        }
    }

    override fun mapToken(from: ApiToken): Token {
        // Token, mapProduct, mapEntryPoint and the simple to* helpers rely on the name-based copy
        // alone, so every entity field must have a snake_case twin on the API side or it stays
        // unset.
        return convertTo(from)
    }

    override fun mapContentLangs(from: ApiContentLangs): ContentLangs {
        return ContentLangs().apply {
            langs = from.languages.map(::toContentLang).toMutableList()
        }
    }

    override fun mapAppConfig(from: ApiAppConfig): AppConfig {
        return AppConfig().apply {
            // Flattens the nested android_version object into top-level AppConfig fields; a
            // missing android_version would fail here rather than leave defaults.
            minSupportedVersion = from.android_version.min_supported
            currentVersion = from.android_version.current
            currentVersionMinSdk = from.android_version.min_sdk
            offlineAudiobookCountLimit = from.offline_audiobook_count_limit
            offlineAudiobookMaxAgeInHours = from.offline_audiobook_max_age_in_hours
            playerPollIntervalInSeconds = from.player_poll_interval_in_seconds
        }
    }

    override fun mapInboxPage(from: ApiInboxPage): InboxPage {
        return convertTo<InboxPage>(from).apply {
            // The API calls the list "messages" and the entity "items", so the copy cannot pair
            // them; each message is converted with toMessage.
            items = from.messages.map(::toMessage)
        }
    }

    override fun mapProduct(from: ApiProduct): Product {
        return convertTo(from)
    }

    override fun mapActivationMethods(from: ApiActivationMethods): ActivationMethods {
        return ActivationMethods().apply {
            // Each method's type label is turned into an enum by toActivationMethod.
            this.methods = from.methods.map(::toActivationMethod).toMutableList()
        }
    }

    override fun mapUser(from: ApiUser): User {
        // The field copy matches snake_case to camelCase; these fields are named otherwise on each side
        return convertTo<User>(from).apply {
            isMarketingConsent = from.marketing_consent
            isNewsletter = from.newsletter
            countryIso = from.country
            preferredLangIsos = from.preferred_languages
            catalogId = from.catalog
        }
    }

    override fun mapProductReviewsPage(from: ApiProductReviewsPage): ProductReviewsPage {
        // The items are not copied (an API review holds objects where the entity has texts): they are mapped below.
        return convertTo<ProductReviewsPage>(ApiProductReviewsPage(from.page, from.pages, from.total, from.linkNext)).apply {
            // Reviews are mapped one by one so that each review/rating pair becomes a single
            // ProductReview.
            items = from.items.map(::mapProductReview)
        }
    }

    override fun mapRecentlyPlayed(from: ApiRecentlyPlayed): RecentlyPlayed {
        return convertTo<RecentlyPlayed>(from).apply {
            // Recently played entries are full products, converted with mapProduct after the page
            // fields are copied.
            items = from.items.map(::mapProduct)
        }
    }

    override fun mapFeatures(from: ApiFeatures): Features {
        // Built through the constructor, so only label and variant of each feature are carried
        // over.
        return Features(from.features.map(::toFeature))
    }

    override fun mapMedia(from: ApiMedia, audiobookId: String): Media {
        return Media().apply {
            // The id comes from the caller's audiobookId, not from the response, so the Media can
            // be keyed by the audiobook it belongs to.
            id = audiobookId

            // Dash and plain audio files are each optional; an absent one leaves that Media field
            // at its default, and both can be set at once.
            from.dash?.also { dash = toDash(it) }
            from.audio_files?.also { audioFiles = toAudioFiles(it) }
        }
    }

    override fun mapProductsPage(from: ApiProductsPage): ProductsPage {
        return ProductsPage(from.items.map(::mapProduct), from.linkNext, from.total)
    }

    override fun mapExpirableUrl(from: ApiExpirableUrl): ExpirableUrl {
        // Shortens the server lifetime by 30 s so the URL is treated as expired before the server
        // rejects it, with a 5 s floor: a lifetime of 600 gives 570 s, and a lifetime of 20 gives
        // -10, which is raised to 5.
        val safeLifetimeInSeconds = (from.lifetime_in_seconds - 30).coerceAtLeast(5)
        // An absolute wall-clock time in milliseconds; with a lifetime of 600 at now = T it
        // becomes T + 570000.
        val expirationTimestamp = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(safeLifetimeInSeconds.toLong())
        return ExpirableUrl(from.url, expirationTimestamp)
    }

    override fun mapCategories(from: ApiCategories): Categories {
        return convertTo<Categories>(from).apply {
            // Categories are converted with toCategory after the page fields are copied.
            items = from.items.map(::toCategory)
        }
    }

    override fun mapScreen(from: ApiScreen, campaign: String?): Screen {
        return Screen().apply {
            // mapNotNull silently drops any section that toScreenSection rejects, whether for an
            // unknown type or missing required data, so the screen holds only buildable sections
            // in their original order.
            sections = from.sections.mapNotNull(::toScreenSection)
            // The campaign is passed in by the caller, as in mapHome; it is not read from the
            // response.
            this.campaign = campaign
        }
    }

    override fun mapProductReview(from: ApiProductReview): ProductReview {
        // Either half of the pair may be missing. The product id comes from the review first and
        // then from the rating, and empty texts stand in for a missing review. The date falls back
        // from review to rating to the current time.
        return ProductReview(
            productId = from.review?.product_id ?: from.rating?.product_id ?: "",
            status = from.review?.status ?: "",
            review = from.review?.review ?: "",
            author = from.review?.author_signature ?: "",
            reviewedAt = from.review?.reviewed_at ?: from.rating?.rated_at ?: Date(),
            rating = from.rating?.value
        ).also {
            // The id joins both ids, and a missing half prints as "null": review 12 with no rating
            // gives "12_null".
            it.id = "${from.review?.id}_${from.rating?.id}"
        }
    }

    /**
     * Home
     */
    override fun mapHome(from: ApiHome, campaign: String?): Home {
        return Home().apply {
            // Sections pass only if both their type and block_type match a known jsonLabel, so
            // toHomeSection's fromLabel calls see only recognised labels; any other section is
            // dropped without error.
            sections = from.section
                .filter { section -> HomeSectionType.values().any { it.jsonLabel == section.type } }
                .filter { section -> HomeBlockType.values().any { it.jsonLabel == section.block_type } }
                .map(::toHomeSection)
            this.campaign = campaign
        }
    }

    override fun mapPlaybackProgresses(from: ApiPlaybackProgressesPage): List<ApiPlaybackProgress> {
        // Progress items are handed back as the API models themselves; no entity conversion takes
        // place.
        return from.items
    }

    override fun mapRatings(from: ApiRatingsPage): Ratings {
        return Ratings().apply {
            // Only the items are converted; the page's other fields are not carried into Ratings.
            items = from.items.map(::toRating)
        }
    }

    override fun mapPack(from: ApiPack, packType: PackType): Pack {
        return convertTo<Pack>(from).apply {
            // The pack type comes from the caller and overrides anything the copy put in this
            // field.
            type = packType
            containedIn = from.containedIn.map(::mapProduct).toMutableList()
            reviews = from.reviews.map(::mapProductReview).toMutableList()
        }
    }

    override fun mapAlgoliaSearchContext(from: ApiAlgoliaSearchContext): AlgoliaSearchContext {
        return AlgoliaSearchContext().apply {
            index = from.index
            // The filter string is built by the injected FacetQueryBuilder from the select and
            // restrict facet lists.
            filters = filtersMapper.buildQuery(from.select_facets, from.restrict_facets)
        }
    }

    override fun mapRecommendedAfter(from: ApiRecommendedAfter): RecommendedAfter {
        return convertTo<RecommendedAfter>(from).apply {
            // "autoplay" and "autoPlayNext" (auto_play_next) differ, so this flag is set by hand.
            autoPlayNext = from.autoplay
            items = from.items.map(::mapProduct)
        }
    }

    override fun mapAudiobookLicenseChannels(from: ApiAudiobookLicenseChannels): AudiobookLicenseChannels {
        // A missing banner becomes an invisible one with no deeplink, so callers always get a
        // banner object.
        val banner = from.subscription_banner?.let { banner ->
            SubscriptionBanner(
                visible = banner.visible,
                deeplink = banner.deeplink
            )
        } ?: SubscriptionBanner(
            visible = false,
            deeplink = null
        )
        // Channels are appended in a fixed order (free, one-off, promotion, subscription), and
        // only those present in the response are added, so the list holds between zero and four
        // entries.
        val channels = mutableListOf<AudiobookLicenseChannel>()
        // The four blocks differ only in the channel type they set; state and discount labels are
        // turned into enums by their fromLabel functions.
        from.free?.also { channel ->
            channels += AudiobookLicenseChannel(
                type = AudiobookLicenseChannelType.FREE,
                state = AudiobookLicenseChannelState.fromLabel(channel.state),
                expiresAt = channel.expires_at,
                deeplink = channel.deeplink,
                price = channel.price,
                discountPrice = channel.discount_price,
                discountType = DiscountType.fromLabel(channel.available_discount)
            )
        }
        from.oneoff?.also { channel ->
            channels += AudiobookLicenseChannel(
                type = AudiobookLicenseChannelType.ONE_OFF,
                state = AudiobookLicenseChannelState.fromLabel(channel.state),
                expiresAt = channel.expires_at,
                deeplink = channel.deeplink,
                price = channel.price,
                discountPrice = channel.discount_price,
                discountType = DiscountType.fromLabel(channel.available_discount)
            )
        }
        from.promotion?.also { channel ->
            channels += AudiobookLicenseChannel(
                type = AudiobookLicenseChannelType.PROMOTION,
                state = AudiobookLicenseChannelState.fromLabel(channel.state),
                expiresAt = channel.expires_at,
                deeplink = channel.deeplink,
                price = channel.price,
                discountPrice = channel.discount_price,
                discountType = DiscountType.fromLabel(channel.available_discount)
            )
        }
        from.subscription?.also { channel ->
            channels += AudiobookLicenseChannel(
                type = AudiobookLicenseChannelType.SUBSCRIPTION,
                state = AudiobookLicenseChannelState.fromLabel(channel.state),
                expiresAt = channel.expires_at,
                deeplink = channel.deeplink,
                price = channel.price,
                discountPrice = channel.discount_price,
                discountType = DiscountType.fromLabel(channel.available_discount)
            )
        }
        // The banner is never null here, even when the response had none.
        return AudiobookLicenseChannels(
            subscriptionBanner = banner,
            channels = channels
        )
    }

    override fun mapEntryPoint(from: ApiEntryPoint): EntryPoint {
        return convertTo(from)
    }

    /*
     * AUXILIARY
     */
    fun toCategory(from: ApiCategory): Category {
        // Shared by mapAudiobook, mapCategories and the category-list screen section, so a change
        // here affects all three.
        return convertTo(from)
    }

    fun toTocItem(from: ApiTocItem): TocItem {
        // Built by hand because the API's duration_in_ms and the entity's durationInMs differ only
        // in case, which the copy's naming policy does not bridge for this pair.
        return TocItem().apply {
            title = from.title
            durationInMs = from.duration_in_ms
        }
    }

    fun toActivationMethod(from: ApiActivationMethod): ActivationMethod {
        return convertTo<ActivationMethod>(from).apply {
            // The raw type label from the response replaces whatever the copy left in type.
            type = ActivationMethodType.fromLabel(from.type)
        }
    }

    fun toScreenSection(from: ApiScreenSection): ScreenSection? {
        // fromLabel yields null for an unknown label. The null branch makes the when exhaustive
        // and turns such sections into null, which mapScreen then drops.
        return when (ScreenSectionType.fromLabel(from.type)) {
            ScreenSectionType.BANNER_CAROUSEL -> toScreenSectionBannerCarousel(from)
            ScreenSectionType.HERO -> toScreenSectionHero(from)
            ScreenSectionType.ITEM_SETS -> toScreenSectionItemSets(from)
            ScreenSectionType.PRODUCT_GRID -> toScreenSectionProductGrid(from)
            ScreenSectionType.ONBOARDING_INTRO -> toScreenSectionOnboardingIntro(from)
            ScreenSectionType.CATEGORY_LIST -> toScreenSectionCategoryList(from)
            null -> null
        }
    }

    private fun toScreenSectionHeader(from: ApiScreenSection): ScreenSectionHeader? {
        // A header exists only if the section has a title or a deeplink; a section with just a
        // label gets no header.
        if (from.title == null && from.deeplink == null) return null

        return ScreenSectionHeader(
            id = from.id,
            trackingId = from.tracking_id,
            title = from.title,
            deeplink = from.deeplink,
            label = from.label,
            accessibilityLabel = from.accessibility_label
        )
    }

    fun toScreenSectionBannerCarousel(from: ApiScreenSection): ScreenSectionBannerCarousel? {
        // A null element list rejects the whole section, but an empty list still yields a carousel
        // with no elements.
        if (from.elements == null) return null

        val header = toScreenSectionHeader(from)
        // Elements lacking a tracking id, deeplink or banner URL are skipped. After the null
        // checks these values smart-cast to non-null, which the Element constructor requires; the
        // accessibility label may still be null.
        val elements = from.elements.mapNotNull { element ->
            if (element.tracking_id == null || element.deeplink == null || element.banner_url == null) {
                return@mapNotNull null
            }

            ScreenSectionBannerCarousel.Element(
                trackingId = element.tracking_id,
                accessibilityLabel = element.accessibility_label,
                deeplink = element.deeplink,
                bannerUrl = element.banner_url
            )
        }
        // The carousel may be empty once every element has been filtered out.
        return ScreenSectionBannerCarousel(header, elements)
    }

    fun toScreenSectionCategoryList(from: ApiScreenSection): ScreenSectionCategoryList? {
        // Both category lists are required, and a section missing either one is dropped entirely.
        if (from.categories == null) return null
        if (from.clubCategories == null) return null

        val header = toScreenSectionHeader(from)
        val internalCategories = from.categories.map(::toCategory)
        val clubCategories = from.clubCategories.map(::toCategory)
        return ScreenSectionCategoryList(header, internalCategories, clubCategories)
    }

    fun toScreenSectionHero(from: ApiScreenSection): ScreenSectionHero? {
        // Stricter than the carousel: an empty element list also rejects the section, though
        // filtering below can still leave the hero empty.
        if (from.elements.isNullOrEmpty()) return null

        val header = toScreenSectionHeader(from)
        // A hero element needs a tracking id, a deeplink and a vertical banner image; its video,
        // background and stream URLs are optional.
        val elements = from.elements.mapNotNull { element ->
            if (element.tracking_id == null || element.deeplink == null || element.vertical_banner_image_url == null) {
                return@mapNotNull null
            }

            ScreenSectionHero.Element(
                trackingId = element.tracking_id,
                accessibilityLabel = element.accessibility_label,
                deeplink = element.deeplink,
                label = element.label,
                verticalBannerImageUrl = element.vertical_banner_image_url,
                verticalBannerVideoUrl = element.vertical_banner_video_url,
                verticalBackgroundImageUrl = element.vertical_background_image_url,
                horizontalBannerImageUrl = element.horizontal_banner_image_url,
                horizontalBannerVideoUrl = element.horizontal_banner_video_url,
                horizontalBackgroundImageUrl = element.horizontal_background_image_url,
                streamUrl = element.stream_url
            )
        }
        return ScreenSectionHero(header, elements)
    }

    fun toScreenSectionItemSets(from: ApiScreenSection): ScreenSectionItemSets? {
        if (from.elements == null) return null

        val header = toScreenSectionHeader(from)
        // An item set additionally needs a label, so an element without one is dropped.
        val elements = from.elements.mapNotNull { element ->
            if (element.tracking_id == null || element.deeplink == null || element.label == null || element.banner_url == null) {
                return@mapNotNull null
            }

            ScreenSectionItemSets.Element(
                trackingId = element.tracking_id,
                accessibilityLabel = element.accessibility_label,
                deeplink = element.deeplink,
                label = element.label,
                labelColor = element.label_color,
                bannerUrl = element.banner_url
            )
        }
        return ScreenSectionItemSets(header, elements)
    }

    fun toScreenSectionOnboardingIntro(from: ApiScreenSection): ScreenSectionOnboardingIntro? {
        if (from.elements == null) return null

        val header = toScreenSectionHeader(from)
        // Only the first element is used; any further elements are ignored, and a missing first
        // element or missing text drops the section.
        val firstElement = from.elements.firstOrNull() ?: return null
        val text = firstElement.text ?: return null
        // Onboarding banners carry image_url, which is stored as the carousel element's bannerUrl;
        // banners missing a tracking id, deeplink or image are skipped.
        val carouselElements = firstElement.banners.mapNotNull { banner ->
            if (banner.tracking_id == null || banner.deeplink == null || banner.image_url == null) {
                return@mapNotNull null
            }

            ScreenSectionBannerCarousel.Element(
                trackingId = banner.tracking_id,
                accessibilityLabel = banner.accessibility_label,
                deeplink = banner.deeplink,
                bannerUrl = banner.image_url
            )
        }
        // The inner carousel has no header of its own; the section's header sits on the intro
        // instead.
        val carousel = ScreenSectionBannerCarousel(null, carouselElements)
        return ScreenSectionOnboardingIntro(
            header = header,
            text = text,
            screenSectionBannerCarousel = carousel
        )
    }

    fun toScreenSectionProductGrid(from: ApiScreenSection): ScreenSectionProductGrid? {
        if (from.products == null) return null

        val header = toScreenSectionHeader(from)
        // Grid products go through mapProduct like every other product list.
        val products = from.products.map(::mapProduct)
        return ScreenSectionProductGrid(header, products)
    }

    fun toAuthor(from: ApiAuthor): Author {
        return convertTo(from)
    }

    fun toPublisher(from: ApiPublisher): Publisher {
        return convertTo(from)
    }

    fun toLector(from: ApiLector): Lector {
        return convertTo(from)
    }

    fun toFeature(from: ApiFeature): Feature {
        // Only label and variant are passed to the constructor.
        return Feature(from.label, from.variant)
    }

    fun toAudioFiles(from: ApiAudioFiles): AudioFiles {
        // Fields are set one by one because the API names (size_in_bytes, file_location) do not
        // match the entity names.
        return AudioFiles().also {
            it.id = from.id
            it.sizeInB = from.size_in_bytes
            it.sampleDurationInMs = from.sample_duration_in_ms
            it.items = from.files.map(::toAudioFile)
            it.introStopsAtInMs = from.intro_stops_at_ms
            it.outroStartsAtInMs = from.outro_starts_at_ms
            // The table of contents is stored as an array, in the response's order.
            it.tocItems = from.toc.map(::toTocItem).toTypedArray()
        }
    }

    fun toAudioFile(from: ApiAudioFile): AudioFile {
        return AudioFile().also {
            it.id = from.id
            it.durationInMs = from.duration_in_ms
            it.sizeInB = from.size_in_bytes
            // stream_location becomes linkStream and file_location becomes linkFile.
            it.linkStream = from.stream_location
            it.linkFile = from.file_location
        }
    }

    fun toDash(from: ApiDash): Dash {
        return Dash().also {
            it.id = from.id
            it.keyId = from.key_id
            it.url = from.url
            it.sampleUrl = from.sample_url
            it.sizeInB = from.size_in_bytes
            it.sampleDurationInMs = from.sample_duration_in_ms
            it.protectionSystems = from.protection_systems

            // Inside sumOf, "it" is the toc entry, not the Dash. The declared duration is the sum
            // of the chapter durations, so entries of 60000, 120000 and 30000 ms give 210000, and
            // an empty toc gives 0.
            it.declaredDurationInMs = from.toc.sumOf { it.duration_in_ms }
            it.introStopsAtInMs = from.intro_stops_at_ms
            it.outroStartsAtInMs = from.outro_starts_at_ms
            // The same toc also becomes the Dash's TocItem array, so the declared duration and the
            // items always come from one list.
            it.tocItems = from.toc.map(::toTocItem).toTypedArray()
        }
    }

    fun toAttachment(from: ApiAttachment): Attachment {
        // The two call-to-action pairs and the timing fields have different names on the entity,
        // so they are set after the copy.
        return convertTo<Attachment>(from).apply {
            buttonText = from.call_to_action_text
            buttonUrl = from.call_to_action_url
            button2Text = from.call_to_action_text2
            button2Url = from.call_to_action_url2
            startsAtInMs = from.starts_at_ms
            stopsAtInMs = from.stops_at_ms
        }
    }

    fun toContentLang(from: ApiContentLang): ContentLang {
        // The API "code" becomes the entity's iso.
        return convertTo<ContentLang>(from).apply { iso = from.code }
    }

    fun toMessage(from: ApiMessage): Message {
        return convertTo(from)
    }

    fun toRating(from: ApiRating): Rating {
        return convertTo(from)
    }

    fun toHomeSection(from: ApiHomeSection): HomeSection {
        return convertTo<HomeSection>(from).also {
            // mapHome has already filtered out unknown labels, so both fromLabel lookups here get
            // a known label when called from there.
            it.blockType = HomeBlockType.fromLabel(from.block_type)
            it.sectionType = HomeSectionType.fromLabel(from.type)
            // Blocks are converted one by one with toHomeBlock.
            it.blocks = from.block.map(::toHomeBlock)
        }
    }

    fun toHomeBlock(from: ApiHomeBlock): HomeBlock {
        return convertTo<HomeBlock>(from)
    }

    private inline fun <reified T : Any> convertTo(obj: Any): T {
        // The reified type lets callers write convertTo<Audiobook>(from) without passing the
        // class.
        return convertTo(T::class.java, obj)
    }

    // Copies the fields of obj into a new instance of toClass; a snake_case name on one side
    // matches its camelCase twin on the other (rating_count -> ratingCount)
    fun <T : Any> convertTo(toClass: java.lang.Class<T>, obj: Any): T {
        // A new Gson is built on every call. The source is written to a JsonTree and read back as
        // toClass, so the result shares no objects with obj. Nested values are converted into the
        // target field's declared type by the same naming rule, and a name match with an
        // incompatible shape makes fromJson throw.
        return com.google.gson.GsonBuilder().setFieldNamingPolicy(com.google.gson.FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create().run { fromJson(toJsonTree(obj), toClass) }
    }
}
