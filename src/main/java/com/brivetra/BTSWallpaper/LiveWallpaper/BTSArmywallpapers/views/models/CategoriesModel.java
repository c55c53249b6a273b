package com.brivetra.BTSWallpaper.LiveWallpaper.BTSArmywallpapers.views.models;

/** A category tile: its image, the key of its database node and its title. */
public class CategoriesModel {
    public int wallpaper;
    public String Name;
    public String title;

    public CategoriesModel(int wallpaper, String Name, String title) {
        this.wallpaper = wallpaper;
        this.Name = Name;
        this.title = title;
    }
}
