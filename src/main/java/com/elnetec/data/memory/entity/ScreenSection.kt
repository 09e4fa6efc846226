/*
 * Base type for screen sections; each carries an optional header that subclasses override.
 */
package com.elnetec.data.memory.entity

abstract class ScreenSection(open var header: ScreenSectionHeader?)
