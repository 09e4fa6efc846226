package com.elnetec.data.memory.entity

/**
 * One page of inbox messages; EntityMapper.mapInboxPage fills the paging fields from ApiInboxPage
 * and items from its messages.
 */
class InboxPage : Page<Message>()
