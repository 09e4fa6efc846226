/*
 * Empty marker type for entries in the home section list; it declares no members.
 */
package com.elnetec.presentation.screen.main.home.sections

interface HomeSection
