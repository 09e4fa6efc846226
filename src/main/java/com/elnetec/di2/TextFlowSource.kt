package com.elnetec.di2

import j.b.q_2

/**
 * Source of text values, some of them looked up by a string key.
 */
interface TextFlowSource {
    /**
     * Each method returns a q_2 of String. Where a method takes a String, that argument is its
     * only input, so calls differ only by that key.
     */
    fun textFlowOne(productId: String): q_2<String>

    /**
     * Methods without parameters take no key, so any selection among values happens behind the
     * interface.
     */
    fun textFlowTwo(): q_2<String>

    fun textFlowThree(id: String): q_2<String>

    fun textFlowFour(id: String): q_2<String>

    fun textFlowFive(): q_2<String>

    fun textFlowSix(phrase: String): q_2<String>

    fun textFlowSeven(): q_2<String>

    fun textFlowEight(query: String): q_2<String>

    fun textFlowNine(): q_2<String>

    fun textFlowTen(): q_2<String>

    fun textFlowEleven(): q_2<String>

    fun textFlowTwelve(): q_2<String>

    fun textFlowThirteen(): q_2<String>

    fun textFlowFourteen(): q_2<String>

    fun textFlowFifteen(productId: String): q_2<String>

    fun textFlowSixteen(): q_2<String>

    fun textFlowSeventeen(categoryId: String): q_2<String>

    fun textFlowEighteen(): q_2<String>

    fun textFlowNineteen(): q_2<String>

    fun textFlowTwenty(): q_2<String>

    fun textFlowTwentyOne(productId: String): q_2<String>

    fun textFlowTwentyTwo(id: String): q_2<String>

    fun textFlowTwentyThree(): q_2<String>

    fun textFlowTwentyFour(): q_2<String>

    fun textFlowTwentyFive(): q_2<String>

    fun textFlowTwentySix(email: String): q_2<String>

    fun textFlowTwentySeven(): q_2<String>

    fun textFlowTwentyEight(): q_2<String>

    fun textFlowTwentyNine(phone: String): q_2<String>

    fun textFlowThirty(email: String): q_2<String>
}
