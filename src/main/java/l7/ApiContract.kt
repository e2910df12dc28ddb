package l7

/**
 * The message-attachment helper that ApiFacade also stands for. No caller uses a member of it, so
 * it declares none.
 */
interface ApiContract
