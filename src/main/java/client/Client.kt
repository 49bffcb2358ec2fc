package client

/** A connected API client. */
interface Client
