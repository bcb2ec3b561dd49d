/*
 * Declares an empty marker interface that ChatActivity implements.
 */
package app.galretro.community.ui.chat

interface ChatContract
