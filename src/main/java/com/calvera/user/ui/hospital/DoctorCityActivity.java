/*
 * Lets the user pick a city from the full list that /city/query returns; the request is posted
 * with no query body. Each row reads province name, a dash and city name, so city X in province Y
 * shows as "Y-X". Tapping a row returns RESULT_OK with the city and its province, each as JSON,
 * and closes the screen. If the request fails, the screen stays empty and shows the error as a
 * toast.
 */
package com.calvera.user.ui.hospital;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.base.entity.City;

import java.util.ArrayList;
import java.util.List;

import app.common.util.ToastUtils;
import app.core.base.util.json.JsonUtils;

/**
 * 选择城市（calvera://biz/user/hospital/city）：所选城市返回于 city_data，其省份于 PROVINCE_KEY（均为 JSON）
 */
public class DoctorCityActivity extends AppCompatActivity {
    public ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("选择城市");
        listView = new ListView(this);
        setContentView(listView);
        PostEngine.requestObject("/city/query", null, new NetResponseListener() {
            @Override
            public void onFailed(JSONResultO resultO) {
                ToastUtils.showToast(DoctorCityActivity.this, resultO.getMessage(), 1);
            }

            @Override
            public void onSuccess(JSONResultO resultO) {
                // cities is final so the click listener can read it. Row positions match its
                // indexes because names is built from it in the same order; position 2 picks
                // cities.get(2).
                final List<City> cities = resultO.getList(City.class);
                List<String> names = new ArrayList<>();
                for (City city : cities) {
                    names.add(city.getProvince().getName() + "-" + city.getName());
                }
                listView.setAdapter(new ArrayAdapter<>(DoctorCityActivity.this, android.R.layout.simple_list_item_1, names));
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        City city = cities.get(position);
                        // The province is serialised on its own as well as inside the city, so the
                        // result holds two JSON strings.
                        setResult(RESULT_OK, new Intent().putExtra("city_data", JsonUtils.toJson(city))
                                .putExtra("PROVINCE_KEY", JsonUtils.toJson(city.getProvince())));
                        finish();
                    }
                });
            }
        });
    }
}
